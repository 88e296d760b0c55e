/*
 * A final class that declares no members.
 */
package ru.brabetix.app.domain.policy;

public final class PolicyConstants {
}
