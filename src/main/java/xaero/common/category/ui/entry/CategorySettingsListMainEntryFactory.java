package xaero.common.category.ui.entry;

/**
 * Makes the screen entries that show an editor list's data.
 */
public class CategorySettingsListMainEntryFactory {

}
