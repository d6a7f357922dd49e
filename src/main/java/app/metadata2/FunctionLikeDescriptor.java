/*
 * Named descriptor that also returns its value parameters in a raw ArrayList.
 */
package app.metadata2;

import java.util.ArrayList;

public interface FunctionLikeDescriptor extends NamedDescriptor {
    ArrayList getValueParameters();
}
