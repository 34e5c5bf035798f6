/*
 * Adds the app's own mapper on construction, so MergedDataBinderMapper resolves layouts through it
 * and the mappers it depends on.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by this name: it merges the app's own layout table
 * ({@link com.cyvitec.sm.DataBinderMapperImpl}) and the mappers that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyvitec.sm.DataBinderMapperImpl());
    }
}
