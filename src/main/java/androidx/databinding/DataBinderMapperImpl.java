package androidx.databinding;

/** The app mapper DataBindingUtil loads: it hands every layout to this app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.chat1.DataBinderMapperImpl());
    }
}
