/*
 * Holds one options row as four nullable strings, read and written through plain accessors.
 * OptionsRepositoryImpl binds code, grpCode, name and value to the table's columns in that order
 * and fills them back from query cursors.
 */
package app.options;

public final class Option {
    
    private String code;

    private String grpCode;

    private String name;

    private String value;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getGrpCode() {
        return grpCode;
    }

    public void setGrpCode(String grpCode) {
        this.grpCode = grpCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
