/*
 * Base Resource that holds one object, returns it from get, reports its runtime class and counts
 * its size as 1; recycle does nothing. Subclasses may override getResourceClass and recycle, but
 * not get or getSize.
 */
package resource.wrap;

import engine.Resource;

import util.Preconditions;

public abstract class WrappedResource implements Resource {

    protected final Object data;

    public WrappedResource(Object data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public final int getSize() {
        // A fixed size of 1 counts each wrapped object as one unit, whatever its real memory
        // footprint.
        return 1;
    }

    @Override
    public Class getResourceClass() {
        return data.getClass();
    }

    @Override
    public final Object get() {
        return data;
    }

    @Override
    public void recycle() {

    }
}
