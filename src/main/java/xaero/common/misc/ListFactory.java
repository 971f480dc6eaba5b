package xaero.common.misc;

import java.util.List;

/**
 * Makes new lists, of the kind its user wants.
 */
public interface ListFactory {

	<T> List<T> get();

}
