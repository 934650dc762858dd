package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app module's, which brings in the modules' own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough, since DataBindingUtil lives in this package and creates this
   * mapper.
   */
  DataBinderMapperImpl() {
    // MergedDataBinderMapper asks each added mapper in turn, so this one mapper reaches the
    // modules' own.
    addMapper(new com.raltetix.news.qfxw.DataBinderMapperImpl());
  }
}
