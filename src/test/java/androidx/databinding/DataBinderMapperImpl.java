package androidx.databinding;

/**
 * Test-only: the app-level mapper that DataBindingUtil loads is not in the build yet, so the tests
 * load this one with the common_library mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.belmerix.common_library.DataBinderMapperImpl());
    }
}
