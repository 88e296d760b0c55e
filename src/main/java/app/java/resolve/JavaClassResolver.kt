/*
 * Maps a class request to a descriptor by one of three routes. Source classes come from the
 * resolver cache, and nested classes come from the static scope of their outer class. All other
 * classes come from the first fragment of the parent package.
 */
package app.java.resolve

import cache.JavaResolverCache
import descriptors.Response2
import fragments.PackageFragmentProvider
import javamodel.Request2
import javamodel.SourceKind
import javapackages.PackageFragmentDescriptor
import lookup.LookupLocation

/**
 * Resolves Java classes to class descriptors.
 */
class JavaClassResolver(
    val packageFragmentProvider: PackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache,
) {

    /**
     * The outer class is resolved recursively first, so deeper nesting walks up to the top-level
     * class, and a null result at any level yields null.
     */
    fun resolveClass(javaClass: Request2): Response2? {
        val fqName = javaClass.fqName

        if (fqName != null && javaClass.sourceKind == SourceKind.SOURCE) {
            return javaResolverCache.resolve(fqName)
        }

        val outerClassFqName = javaClass.outerClass

        if (outerClassFqName != null) {
            val outerClassDescriptor = resolveClass(outerClassFqName)
            val outerClassScope = outerClassDescriptor?.getStaticScope()
            return outerClassScope?.getClassifier(javaClass.name, LookupLocation.FROM_JAVA_LOADER) as? Response2
        }

        if (fqName == null) return null

        // Only the first fragment is searched, and if the package has none, the result is null.
        val discoveredPackage =
                packageFragmentProvider
                        .getPackageFragments(fqName.parent())
                        .firstOrNull() as PackageFragmentDescriptor?

        return discoveredPackage?.findClass(javaClass)
    }
}
