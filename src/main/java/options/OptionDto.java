/*
 * Abstract Gson model of one option with code, grpCode, name and value strings. typeAdapter
 * supplies the adapter that reads JSON into OptionDtoValue instances and writes any OptionDto back
 * out.
 */
package options;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class OptionDto {

  @com.google.gson.annotations.SerializedName("code")
  public abstract String getCode();

  @com.google.gson.annotations.SerializedName("grpCode")
  public abstract String getGrpCode();

  @com.google.gson.annotations.SerializedName("name")
  public abstract String getName();

  @com.google.gson.annotations.SerializedName("value")
  public abstract String getValue();

  public static TypeAdapter<OptionDto> typeAdapter(Gson gson) {
    return new OptionDtoValue.OptionDtoTypeAdapter(gson);
  }
}
