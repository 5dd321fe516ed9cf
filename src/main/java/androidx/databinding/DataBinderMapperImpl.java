package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it joins the app's own mapper and those it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dortetro.dev.tomatotimer.DataBinderMapperImpl());
  }
}
