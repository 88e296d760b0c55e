/*
 * Describes a versioned compatibility setup through getters for version, source, target, policy,
 * entries and a label provider, plus a three-value level enum. CompatibilityHelper derives entries
 * by passing a descriptor's version, policy and target to CompatibilityEntry.factory.collect; the
 * source is not passed.
 */
package app.model;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.q_2;

import base.Versioned;

import compatibility.CompatibilityEntry;
import compatibility.CompatibilityPolicy;
import compatibility.CompatibilitySource;
import compatibility.CompatibilityTarget;

/**
 * Compatibility descriptor.
 *
 * @see CompatibilityDescriptorHolder
 */
public interface CompatibilityDescriptor extends Versioned {

    enum CompatibilityLevel {
        COMPATIBLE,

        NEEDS_WRAPPER,

        INCOMPATIBLE
    }

    q_2 getVersion();

    CompatibilitySource getSource();

    CompatibilityTarget getTarget();

    CompatibilityPolicy getPolicy();

    List<CompatibilityEntry> getEntries();

    Labeled getLabelProvider();

    /**
     * Builds the compatibility entries from a descriptor's version, policy and target.
     */
    final class CompatibilityHelper {
        /**
         * Calls the three getters on each invocation and caches nothing, so the result reflects
         * the descriptor's current values.
         */
        public static List<CompatibilityEntry> collectEntries(CompatibilityDescriptor compatibilityDescriptor) {
            return CompatibilityEntry.factory.collect(
                    compatibilityDescriptor.getVersion(), compatibilityDescriptor.getPolicy(),
                    compatibilityDescriptor.getTarget()
            );
        }
    }
}
