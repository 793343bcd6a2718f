/*
 * Holds a pattern for comma-separated page numbers and ranges, like "1,3-5".
 */
package one.space.networking.ui.asset.p2f;

public interface Constants {
    String PAGE_NUMBERS_VALIDATION_REGEX = "((\\d+|\\d+-\\d+),)*(\\d+|\\d+-\\d+)";
}
