/*
 * Holds one payment document as an immutable value with nine fields. Its getters carry Gson
 * serialized names that fix the JSON keys. equals and hashCode both cover all nine fields, so two
 * documents match only when every field matches. The nested builder keeps boxed, mutable copies of
 * the fields: toBuilder seeds it from an existing document, each setter changes one field, and
 * build checks that the four primitive-backed fields were set before passing everything to
 * PaymentDocumentImpl.
 */
package app.payment5;

import java.math.BigDecimal;

abstract class PayDocValue extends PaymentDocument {

  /**
   * The four primitive fields always hold a value, while the five reference fields may be null;
   * equals, hashCode and toString each handle null for every one of them.
   */
  private final long id;
  private final long dtCreate;
  private final int status;
  private final YandexPayDoc yandexPayDoc;
  private final String url;
  private final BigDecimal sumDoc;
  private final String accNum;
  private final String statusText;
  private final long idPolicy;

  PayDocValue(long id, long dtCreate, int status, YandexPayDoc yandexPayDoc,
      String url, BigDecimal sumDoc, String accNum, String statusText, long idPolicy) {
    this.id = id;
    this.dtCreate = dtCreate;
    this.status = status;
    this.yandexPayDoc = yandexPayDoc;
    this.url = url;
    this.sumDoc = sumDoc;
    this.accNum = accNum;
    this.statusText = statusText;
    this.idPolicy = idPolicy;
  }

  @com.google.gson.annotations.SerializedName("accNum")
  @Override
  public String getAccNum() {
    return accNum;
  }

  @com.google.gson.annotations.SerializedName("dtCreate")
  @Override
  public long getDtCreate() {
    return dtCreate;
  }

  @com.google.gson.annotations.SerializedName("id")
  @Override
  public long getId() {
    return id;
  }

  @com.google.gson.annotations.SerializedName("idPolicy")
  @Override
  public long getIdPolicy() {
    return idPolicy;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentDocument) {
      PaymentDocument that = (PaymentDocument) o;
      return (this.id == that.getId())
          && (this.dtCreate == that.getDtCreate())
          && (this.status == that.getStatus())
          && (this.yandexPayDoc == null ? that.getYaPayment() == null : this.yandexPayDoc.equals(that.getYaPayment()))
          && (this.url == null ? that.getUrl() == null : this.url.equals(that.getUrl()))
          && (this.sumDoc == null ? that.getSumDoc() == null : this.sumDoc.equals(that.getSumDoc()))
          && (this.accNum == null ? that.getAccNum() == null : this.accNum.equals(that.getAccNum()))
          && (this.statusText == null ? that.getStatusText() == null : this.statusText.equals(that.getStatusText()))
          && (this.idPolicy == that.getIdPolicy());
    }
    return false;
  }

  @com.google.gson.annotations.SerializedName("status")
  @Override
  public int getStatus() {
    return status;
  }

  @com.google.gson.annotations.SerializedName("statusText")
  @Override
  public String getStatusText() {
    return statusText;
  }

  @com.google.gson.annotations.SerializedName("sumDoc")
  @Override
  public BigDecimal getSumDoc() {
    return sumDoc;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in equals order multiplies by 1000003 and XORs in that
    // field's hash, so field order changes the result. A long is folded to int as its high half
    // XOR its low half, and a null contributes 0. For example, id = 1 folds to 1, so the first
    // step gives 1000003 ^ 1 = 1000002.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((id >>> 32) ^ id);
    h *= 1000003;
    h ^= (int) ((dtCreate >>> 32) ^ dtCreate);
    h *= 1000003;
    h ^= status;
    h *= 1000003;
    h ^= (yandexPayDoc == null) ? 0 : yandexPayDoc.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (sumDoc == null) ? 0 : sumDoc.hashCode();
    h *= 1000003;
    h ^= (accNum == null) ? 0 : accNum.hashCode();
    h *= 1000003;
    h ^= (statusText == null) ? 0 : statusText.hashCode();
    h *= 1000003;
    // Unlike the id and dtCreate steps there is no explicit cast here; the compound ^= narrows the
    // long to int implicitly, which keeps the same low 32 bits as the cast would.
    h ^= (idPolicy >>> 32) ^ idPolicy;
    return h;
  }

  @Override
  public PaymentDocument.PaymentDocumentBuilder toBuilder() {
    // Returns a builder preloaded with this document's values, so a changed copy can be made
    // through setters and build while this instance stays as it is.
    return new PayDocValueBuilder(this);
  }

  @com.google.gson.annotations.SerializedName("url")
  @Override
  public String getUrl() {
    return url;
  }

  @com.google.gson.annotations.SerializedName("yaPayment")
  @Override
  public YandexPayDoc getYaPayment() {
    return yandexPayDoc;
  }

  @Override
  public String toString() {
    // Prints all nine fields under the label PayDocDto, and any null reference prints as null.
    return "PayDocDto{"
        + "id=" + id + ", "
        + "dtCreate=" + dtCreate + ", "
        + "status=" + status + ", "
        + "yandexPayDoc=" + yandexPayDoc + ", "
        + "url=" + url + ", "
        + "sumDoc=" + sumDoc + ", "
        + "accNum=" + accNum + ", "
        + "statusText=" + statusText + ", "
        + "idPolicy=" + idPolicy
        + "}";
  }

  /**
   * Each field is boxed so that null means never set. build relies on this to detect the four
   * required values, while the other five stay nullable.
   */
  static final class PayDocValueBuilder extends PaymentDocumentBuilder {
    private Long id;
    private Long dtCreate;
    private Integer status;
    private YandexPayDoc yandexPayDoc;
    private String url;
    private BigDecimal sumDoc;
    private String accNum;
    private String statusText;
    private Long idPolicy;

    /**
     * Starts with every field unset, so build throws until id, dtCreate, status and idPolicy have
     * each been given a value.
     */
    PayDocValueBuilder() {
    }

    /**
     * Copies every getter of the source. The primitive getters autobox, so all four required
     * fields are set and a copied builder can build at once.
     */
    private PayDocValueBuilder(PaymentDocument source) {
      this.id = source.getId();
      this.dtCreate = source.getDtCreate();
      this.status = source.getStatus();
      this.yandexPayDoc = source.getYaPayment();
      this.url = source.getUrl();
      this.sumDoc = source.getSumDoc();
      this.accNum = source.getAccNum();
      this.statusText = source.getStatusText();
      this.idPolicy = source.getIdPolicy();
    }

    @Override
    public PaymentDocument.PaymentDocumentBuilder setAccNum(String accNum) {
      this.accNum = accNum;
      return this;
    }

    @Override
    public PaymentDocument build() {
      // Collects the name of every missing required field before throwing, so one error lists them
      // all. With only id and status set, the message reads Missing required properties: dtCreate
      // idPolicy.
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.dtCreate == null) {
        missing += " dtCreate";
      }
      if (this.status == null) {
        missing += " status";
      }
      if (this.idPolicy == null) {
        missing += " idPolicy";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The boxed required fields unbox here without a null risk, because the checks above have
      // already thrown for any that was unset.
      return new PaymentDocumentImpl(
          this.id,
          this.dtCreate,
          this.status,
          this.yandexPayDoc,
          this.url,
          this.sumDoc,
          this.accNum,
          this.statusText,
          this.idPolicy);
    }

    @Override
    public PaymentDocument.PaymentDocumentBuilder setDtCreate(long dtCreate) {
      // The setter takes a primitive, so once this required field is set it can no longer return
      // to unset.
      this.dtCreate = dtCreate;
      return this;
    }

    @Override
    public PaymentDocument.PaymentDocumentBuilder setId(long id) {
      this.id = id;
      return this;
    }

    @Override
    public PaymentDocument.PaymentDocumentBuilder setIdPolicy(long idPolicy) {
      this.idPolicy = idPolicy;
      return this;
    }

    @Override
    public PaymentDocument.PaymentDocumentBuilder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public PaymentDocument.PaymentDocumentBuilder setStatusText(String statusText) {
      this.statusText = statusText;
      return this;
    }

    @Override
    public PaymentDocument.PaymentDocumentBuilder setSumDoc(BigDecimal sumDoc) {
      this.sumDoc = sumDoc;
      return this;
    }

    @Override
    public PaymentDocument.PaymentDocumentBuilder setUrl(String url) {
      this.url = url;
      return this;
    }

    @Override
    public PaymentDocument.PaymentDocumentBuilder setYaPayment(YandexPayDoc yandexPayDoc) {
      this.yandexPayDoc = yandexPayDoc;
      return this;
    }
  }

}
