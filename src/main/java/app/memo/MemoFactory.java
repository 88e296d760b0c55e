package app.memo;

import result.VoidResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Factory for memoizers, mappers and value sources
 */
public interface MemoFactory {
    <K, V> Memoizer<K, V> createMemoizer();

    <T> Loadable<T> createSource(Function0<? extends T> resolver);

    <T> ValueSource<T> createLazySource(Function0<? extends T> resolver);

    <T> Loadable<T> createConditional(Function0<? extends T> condition,
                                      Function1<? super Boolean, ? extends T> isTrue,
                                      Function1<? super T, VoidResult> isFalse);

    <K, V> Transformer<K, V> createTransformer(Function1<? super K, ? extends V> resolver);

    <T> Loadable<T> createDefault(Function0<? extends T> resolver, T defaultValue);

    <K, V> Mapper<K, V> createMapper(Function1<? super K, ? extends V> mapper);
}
