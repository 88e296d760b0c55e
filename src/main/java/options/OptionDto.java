package options;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Option as sent by the API: code, group code, name and value strings.
 */
public abstract class OptionDto {

  @r6.c_2("code")
  public abstract String getCode();

  @r6.c_2("grpCode")
  public abstract String getGrpCode();

  @r6.c_2("name")
  public abstract String getName();

  @r6.c_2("value")
  public abstract String getValue();

  /**
   * Each call builds a new adapter bound to the given Gson.
   */
  public static TypeAdapter<OptionDto> typeAdapter(Gson gson) {
    return new OptionDtoValue.OptionDtoTypeAdapter(gson);
  }
}
