// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served by the registry):
// the merged mapper that the data binding compiler would generate for the app.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.galvalin.policy.DataBinderMapperImpl");
    }
}
