package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it joins the lib mapper (which brings in the
 * datalayer, common_library and base adapter mappers as its dependencies) and the common_library
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.horoscope.lib.DataBinderMapperImpl());
        addMapper(new com.belmerix.common_library.DataBinderMapperImpl());
    }
}
