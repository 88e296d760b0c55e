/*
 * Declares three constants naming visit payment modes, with no behavior attached.
 */
package visits2;

public enum VisitPayMode {PAY_FOR_ALL, PAY_FOR_VISIT, VERIFY}
