package xaero.common.minimap.info;

/**
 * A line of information shown under the minimap, with a value of type T.
 */
public class InfoDisplay<T> {

}
