package androidx.databinding;

/**
 * The class DataBindingUtil instantiates by name to find every module's binding mapper. It adds
 * the app's mapper; MergedDataBinderMapper then pulls in that mapper's dependencies (the
 * databinding-adapters mapper) on its own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obrinex.android.DataBinderMapperImpl());
    }
}
