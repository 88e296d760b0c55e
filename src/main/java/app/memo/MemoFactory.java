package app.memo;

import result.VoidResult;

import app.function.a_2;
import app.function.l_2;

/**
 * Factory for memoizers, mappers and value sources
 */
public interface MemoFactory {
    <K, V> Memoizer<K, V> createMemoizer();

    <T> Loadable<T> createSource(a_2<? extends T> resolver);

    <T> ValueSource<T> createLazySource(a_2<? extends T> resolver);

    <T> Loadable<T> createConditional(a_2<? extends T> condition,
                                      l_2<? super Boolean, ? extends T> isTrue,
                                      l_2<? super T, VoidResult> isFalse);

    <K, V> Transformer<K, V> createTransformer(l_2<? super K, ? extends V> resolver);

    <T> Loadable<T> createDefault(a_2<? extends T> resolver, T defaultValue);

    <K, V> Mapper<K, V> createMapper(l_2<? super K, ? extends V> mapper);
}
