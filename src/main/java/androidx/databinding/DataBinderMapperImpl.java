package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this name. The data-binding compiler would
 * generate it; this build has no such compiler, so it is kept here. It registers the app's
 * mapper, which brings in the base-adapters mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.qualedex.DataBinderMapperImpl());
    }
}
