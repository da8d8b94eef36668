package pl.lordator.lib.splash.ad;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "pl.lordator.lib.splash.ad";
  public static final String BUILD_TYPE = "release";

  // Variables
  public static final String DEFAULT_SLOT_VALUE = "splash";
  public static final String PATH_SEPARATOR = "/";
  public static final String MAIN_PATH = "https://adserver.example/_s/csr-006";
  public static final String CONSENTS = "EvroLio_Consents";
  public static final String VENDOR_CONSENT = "EvroLio_VendorsConsent";
  public static final String CSR_JSON = "csr.json";

  // CSR params

  // Parametry dane
  public static final String SITE = "?site=";
  public static final String AREA = "&area=";
  public static final String SLOT_0 = "&slot0=";
  public static final String VER = "&ver=";

  // PPID params
  public static final String PPID = "&ppid=";
  public static final String AID = "&aid=";
  public static final String DI = "&DI=";
  public static final String KVKWRD = "&kvkwrd=cs006r";

  // Consents params
  public static final String EUCONSENT = "&euconsent=";
  public static final String ADPCONSENT = "&adpconsent=";
  public static final String PUBCONSENT = "&pubconsent=";

  // NPA

  public static final String NPA = "&nonpersonalized=";

}
