package xaero.common.minimap.info.render.compile;

/**
 * Puts together the information lines shown under the minimap.
 */
public class InfoDisplayCompiler {

}
