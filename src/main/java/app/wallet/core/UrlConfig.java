package app.wallet.core;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UrlConfig {

    @SerializedName("MyUrl")
    @Expose
    public List<String> values = null;

    public List<String> getValues() {
        return values;
    }

}
