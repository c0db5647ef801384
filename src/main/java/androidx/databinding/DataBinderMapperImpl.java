package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it holds the app module's (home) mapper, which
 * brings in the lib, datalayer, common_library and base adapter mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.horoscope.home.DataBinderMapperImpl());
    }
}
