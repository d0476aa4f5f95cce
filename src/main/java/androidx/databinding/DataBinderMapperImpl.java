package androidx.databinding;

/** What the data binding compiler generates for the app: DataBindingUtil's mapper, joined to the app's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorleza.customers.DataBinderMapperImpl());
        addMapper(new com.dorleza.customers.databinding.LegacyDataBinderMapper());
    }
}
