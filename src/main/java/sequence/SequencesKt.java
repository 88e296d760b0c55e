/*
 * Static entry points for sequence operations that can be called from Java; each method passes its
 * arguments unchanged to SequencesBase, GeneratorSequence or SequenceBuilder and returns that
 * result. The generateSequence overloads split by argument shape: a Function2 goes to
 * GeneratorSequence, while a seed with a Function1, or a lone Function0, goes to SequenceBuilder.
 * asSequence, emptySequence and constrainOnce also go to SequenceBuilder.
 */
package sequence;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

// Static facade that forwards to the sequence helper classes.
public final class SequencesKt extends SequencesBase {

    /**
     * Every call names SequencesBase explicitly because SequencesKt extends it and declares static
     * methods with the same signatures; an unqualified plus(...) here would resolve to this method
     * and recurse until the stack overflows.
     */
    public static Sequence plus(Sequence $this$plus, Iterable elements) {
        return SequencesBase.plus($this$plus, elements);
    }

    /**
     * Java picks the overload at compile time, so a List or Set argument goes to the Iterable
     * version and adds its elements; adding a collection as a single element needs a cast to
     * Object.
     */
    public static Sequence plus(Sequence $this$plus, Object element) {
        return SequencesBase.plus($this$plus, element);
    }

    public static <T> Sequence<T> sortedWith(Sequence<? extends T> $this$sortedWith, Comparator<? super T> comparator) {
        return SequencesBase.sortedWith($this$sortedWith, comparator);
    }

    public static <T> int count(Sequence<? extends T> $this$count) {
        return SequencesBase.count($this$count);
    }

    public static <T> Sequence<T> drop(Sequence<? extends T> $this$drop, int n) {
        return SequencesBase.drop($this$drop, n);
    }

    public static Sequence mapIndexed(Sequence $this$mapIndexed, Function1 transform) {
        return SequencesBase.mapIndexed($this$mapIndexed, transform);
    }

    public static <T> List<T> toList(Sequence<? extends T> $this$toList) {
        return SequencesBase.toList($this$toList);
    }

    public static <T> List<T> toMutableList(Sequence<? extends T> $this$toMutableList) {
        return SequencesBase.toMutableList($this$toMutableList);
    }

    public static <T> Set<T> toSet(Sequence<? extends T> $this$toSet) {
        return SequencesBase.toSet($this$toSet);
    }

    /**
     * Only this generateSequence overload goes to GeneratorSequence; the other two go to
     * SequenceBuilder.
     */
    public static Sequence generateSequence(Function2 nextFunction) {
        return GeneratorSequence.generateSequence(nextFunction);
    }

    public static Sequence asSequence(Iterator $this$asSequence) {
        return SequenceBuilder.asSequence($this$asSequence);
    }

    public static <T> Sequence<T> emptySequence() {
        return SequenceBuilder.emptySequence();
    }

    public static <T> Sequence<T> constrainOnce(Sequence<? extends T> $this$constrainOnce) {
        return SequenceBuilder.constrainOnce($this$constrainOnce);
    }

    public static <T> Sequence<T> generateSequence(final T seed, Function1 nextFunction) {
        return SequenceBuilder.generateSequence(seed, nextFunction);
    }

    public static <T> Sequence<T> generateSequence(Function0 nextFunction) {
        return SequenceBuilder.generateSequence(nextFunction);
    }

    public static Iterable asIterable(Sequence $this$asIterable) {
        return SequencesBase.asIterable($this$asIterable);
    }

    public static <T> int lastIndex(Sequence<? extends T> $this$lastIndex) {
        return SequencesBase.lastIndex($this$lastIndex);
    }

    public static <T> Sequence<T> take(Sequence<? extends T> $this$take, int n) {
        return SequencesBase.take($this$take, n);
    }

    public static <T> Sequence<T> filter(Sequence<? extends T> $this$filter, Function1<? super T, Boolean> predicate) {
        return SequencesBase.filter($this$filter, predicate);
    }

    public static <T> Sequence<T> filterNot(Sequence<? extends T> $this$filterNot, Function1<? super T, Boolean> predicate) {
        return SequencesBase.filterNot($this$filterNot, predicate);
    }

    public static <T> Sequence<T> distinct(Sequence<? extends T> $this$distinct) {
        return SequencesBase.distinct($this$distinct);
    }

    public static <T> T first(Sequence<? extends T> $this$first) {
        return SequencesBase.first($this$first);
    }

    public static <T> T last(Sequence<? extends T> $this$last) {
        return SequencesBase.last($this$last);
    }

    public static <T> Sequence<T> takeWhile(Sequence<? extends T> $this$takeWhile, Function1<? super T, Boolean> predicate) {
        return SequencesBase.takeWhile($this$takeWhile, predicate);
    }

    /**
     * All nine arguments, including mask and marker, are forwarded as given; no defaults are
     * filled in at this level.
     */
    public static <T> String joinToString(Sequence<? extends T> $this$joinToString, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int mask, Object marker) {
        return SequencesBase.joinToString($this$joinToString, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

    public static <T, R> Sequence<R> mapNotNull(Sequence<? extends T> $this$mapNotNull, Function1<? super T, ? extends R> transform) {
        return SequencesBase.mapNotNull($this$mapNotNull, transform);
    }

    public static <S, T extends S> Sequence<S> reduce(Sequence<? extends T> $this$reduce, Function2<? super S, ? super T, ? extends S> operation) {
        return SequencesBase.reduce($this$reduce, operation);
    }

    public static <T, R> Sequence<R> map(Sequence<? extends T> $this$map, Function1<? super T, ? extends R> transform) {
        return SequencesBase.map($this$map, transform);
    }
}
