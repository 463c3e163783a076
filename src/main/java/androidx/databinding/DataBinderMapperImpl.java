package androidx.databinding;

/**
 * The mapper Android's build generates: it hands on to the app's mapper, which lists the modules'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tz.dln.hft.DataBinderMapperImpl());
    }
}
