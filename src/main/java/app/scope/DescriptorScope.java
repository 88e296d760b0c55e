/*
 * Declares a lookup scope that finds a classifier by name and returns contributed declarations
 * filtered by kind flags and a name predicate. ScopeDefaults fills in default arguments for the
 * second method according to a bitmask.
 */
package app.scope;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;
import kotlin.jvm.functions.Function1;

public interface DescriptorScope {
    ClassifierDescriptor getClassifier(Name name, LookupLocation location);

    Collection<DeclarationDescriptor> getContributedDescriptors(Flags kindFilter,
    Function1<? super Name, Boolean> nameFilter);


    final class ScopeDefaults {

        /**
         * Calls getContributedDescriptors, using the default kind filter and name filter where the bits of {@code mask} ask for them.
         */
        public static Collection getContributedDescriptors$default(DescriptorScope scope, Flags flags, Function1 nameFilter, int mask, Object superCall) {
            if (superCall != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getContributedDescriptors");

            // Bit 1 of mask replaces flags with Flags.ALL and bit 2 replaces nameFilter with the
            // default filter from ClinicApi.Companion. Mask 3 replaces both, and mask 0 passes the
            // given arguments through unchanged.
            if ((mask & 1) != 0) {
                flags = Flags.ALL;
            }
            if ((mask & 2) != 0) {
                 nameFilter =  ClinicApi.Companion.getDefaultNameFilter();
            }
            return scope.getContributedDescriptors(flags, nameFilter);
        }
    }
}
