package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`; the
 * data-binding compiler normally generates this class into the app. Hand-written here: it merges
 * the app module's mapper (which pulls in the baseAdapters mapper through collectDependencies()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.weltanor.driver.DataBinderMapperImpl());
    }
}
