/*
 * Finds an implementation of a type at run time. create tries each class loader in turn. In each
 * loader it first looks for a class named after the type plus Impl and builds it through its
 * no-argument constructor; if that class is absent, it takes the first ServiceLoader provider from
 * the same loader. The first non-null result wins; otherwise create throws a RuntimeException
 * wrapping ClassNotFoundException.
 */
package util.services;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

public class Services {
	
	private Services() {}

	private static List<ClassLoader> listClassLoaders(ClassLoader primary) {
		List<ClassLoader> cls = new ArrayList<>(3);

		cls.add(primary);

		// The context loader is added only when present; loaders are not deduplicated, so the same
		// loader may be tried twice.
		if (Thread.currentThread().getContextClassLoader() != null) {
            cls.add(Thread.currentThread().getContextClassLoader());
        }

		cls.add(Services.class.getClassLoader());

		return cls;
	}

	private static <T> T instantiate(Class<T> productClass, ClassLoader classLoader)
		throws NoSuchMethodException {
		try {
		    // For app.Foo this loads app.FooImpl; setAccessible lets a private constructor be
		    // used.
		    Class<?> clz = classLoader.loadClass(productClass.getName() + "Impl");
		    Constructor<?> c = clz.getDeclaredConstructor();
		    c.setAccessible(true);
		    return (T) c.newInstance();
		} catch (ClassNotFoundException e) {
		    // Only a missing class falls back to ServiceLoader. A class without a no-argument
		    // constructor throws NoSuchMethodException, which stops the search and is wrapped by
		    // create.
		    return loadViaServiceLoader(productClass, classLoader);
		} catch (InstantiationException | InvocationTargetException | IllegalAccessException e) {
			throw new RuntimeException(e);
		}

	}

	public static <T> T create(Class<T> cls) {
		try {
			return loadFromLoaders(cls, listClassLoaders(cls.getClassLoader()));
		} catch (ClassNotFoundException | NoSuchMethodException e) {
			throw new RuntimeException(e);
		}
	}

	private static <T> T loadFromLoaders(Class<T> cls, Iterable<ClassLoader> classLoaders)
			throws ClassNotFoundException, NoSuchMethodException {
		for (ClassLoader classLoader : classLoaders) {
		    T product = instantiate(cls, classLoader);

		    if (product != null) return product;
		}

		throw new ClassNotFoundException("Cannot find implementation for " + cls.getName());
	}

	private static <T> T loadViaServiceLoader(Class<T> cls, ClassLoader classLoader) {
		ServiceLoader<T> impl = ServiceLoader.load(cls, classLoader);
		
		for (T t : impl) {
			if (t != null) return t;
		}

		return null;
	}
}
