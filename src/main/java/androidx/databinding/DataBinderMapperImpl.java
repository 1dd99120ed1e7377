package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil asks: it merges the feature modules' mappers, which
 * pull in the ones they depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jaldavan.home.DataBinderMapperImpl());
        addMapper(new com.jaldavan.user.DataBinderMapperImpl());
    }
}
