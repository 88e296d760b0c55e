/*
 * Declares an empty final class with no fields or methods.
 */
package ru.brabetix.app.presentation.activity;

public final class EmptyComponent {
}
