/*
 * Combines Identifiable with CompatibilityDescriptor. ServiceTypeHelper forwards to
 * CompatibilityHelper, which it can name without qualification because member types of a
 * superinterface are inherited.
 */
package app.model;

import java.util.List;

import base.Identifiable;

import compatibility.CompatibilityEntry;

/**
 * Identifiable compatibility descriptor.
 *
 * @see CompatibilityDescriptor
 */
public interface CompatibilityDescriptorHolder extends Identifiable, CompatibilityDescriptor {

    final class ServiceTypeHelper {
        public static List<CompatibilityEntry> getEntries(CompatibilityDescriptorHolder descriptorHolder) {
            return CompatibilityHelper.collectEntries(descriptorHolder);
        }
    }
}
