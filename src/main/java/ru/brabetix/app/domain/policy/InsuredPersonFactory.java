/*
 * Declares an empty public final class.
 */
package ru.brabetix.app.domain.policy;

public final class InsuredPersonFactory {
}
