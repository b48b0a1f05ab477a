package pl.fenvitix;

/**
 * Event names are the string values, so renaming a constant is harmless, but changing a value
 * produces a different event name.
 */
public interface AnalyticsConst {
    /**
     * Value type tag, kept apart from the event names below.
     */
    String TYPE_TEXT = "text";

    /**
     * Screen events use the p_ prefix. Button events add _button_ and the button label to the
     * screen name; for example, p_kod plus dalej gives p_kod_button_dalej.
     */
    String P_START          = "p_start";               // Sekcja – ekran powitalny
    String P_START_BUTTON_START   = "p_start_button_start";
    String P_PROFIL         = "p_profil";              // Ekran konfiguracji profilu
    String P_PROFIL_BUTTON_ZAPISZ = "p_profil_button_zapisz";
    String P_UPRAWNIENIA    = "p_uprawnienia";         // Ekran uprawnień dla aplikacji
    String P_UPRAWNIENIA_PONOWNIE = "p_uprawnienia_ponownie"; // Użytkownik po zakończeniu uprawnień jeszcze raz wybiera przycisk uprawnienia
    String P_UPRAWNIENIA_BUTTON_UPRAWNIENIA = "p_uprawnienia_button_uprawnienia";
    String P_UPRAWNIENIA_BUTTON_ADMIN = "p_uprawnienia_button_admin";
    String P_UPRAWNIENIA_BUTTON_ULATWIENIA = "p_uprawnienia_button_ulatwienia";
    String P_UPRAWNIENIA_BUTTON_DALEJ = "p_uprawnienia_button_dalej";
    String P_KOD            = "p_kod";                  // SMS z kodem do logowania
    String P_KOD_BUTTON_DALEJ     = "p_kod_button_dalej";
    /**
     * Outcome events use _akcja_ instead of _button_, marking a result rather than a tap.
     */
    String P_KOD_AKCJA_TOKEN_OK   = "p_kod_akcja_token_ok"; // pobrano token
    String P_KOD_AKCJA_TOKEN_NOK  = "p_kod_akcja_token_nok";  // nie udało się pobrać tokena
    String P_USTAW_PIN      = "p_ustaw_pin";          // Ekran ustawiania kodu PIN
    String P_USTAW_PIN_BUTTON_USTAW_PIN = "p_ustaw_pin_button_ustaw_pin";
    String P_PODAJ_PIN      = "p_podaj_pin";
    String P_PODAJ_PIN_BUTTON_ODBLOKUJ = "p_podaj_pin_button_odblokuj";
    String P_WLACZ_OCHRONE  = "p_wlacz_ochrone";     // Ekran włączania ochrony
    String P_WLACZ_OCHRONE_BUTTON_WLACZ   = "p_wlacz_ochrone_button_wlacz";
    String P_WLACZ_OCHRONE_BUTTON_WYLACZ  = "p_wlacz_ochrone_button_wylacz";
    String P_WLACZ_OCHRONE_AKCJA_NIEWLACZONA      = "p_wlacz_ochrone_akcja_niewlaczona"; // ochrona niewłączona
    String P_WLACZ_OCHRONE_AKCJA_WLACZONA         = "p_wlacz_ochrone_akcja_wlaczona";  // Ochrona włączona
    String P_AUTOSTART_SHOW = "p_autostart_show"; // Sekcja – ekran powitalny – procedura autostartu
    String P_AUTOSTART_CLICK = "p_autostart_click"; // Użytkownik klika „OK, ROZUMIEM”
    String P_BATTERY_SHOW  = "p_battery_show";    // Sekcja – ekran powitalny – procedura baterii
    String P_BATTERY_CLICK = "p_battery_click";   // Użytkownik klika „OK, ROZUMIEM”

    /**
     * The numeric prefix is part of the value. Several vendor entries share 08 and 09, so the
     * number alone does not pick out one constant.
     */
    String PERM_01_PHONE          = "p_01_phone";  // Uprawnienia telefonu
    String PERM_02_BG_LOC         = "p_02_bg_loc";  // Uprawnienia lokalizacji w tle
    String PERM_03_ADMIN          = "p_03_admin"; // Uprawnienia niezbędne
    String PERM_04_ACCESSIBILITY = "p_04_accessibility"; // Uprawnienia ułatwień dostępu
    String PERM_05_MONITOR        = "p_05_monitor"; // MONITOR WSZYSTKICH URZĄDZEŃ
    String PERM_06_OVERLAY        = "p_06_overlay";// Uprawnienia na wierzchu
    String PERM_07_XIAOMI_AUTOSTART = "p_07_xiaomi_autostart"; //Uprawnienia telefonu Xiaomi – aktywacja autostartu
    String PERM_08_XIAOMI_OTHER     = "p_08_xiaomi_other"; // Uprawnienia telefonu Xiaomi
    String PERM_08_HUAWEI_BATTERY   = "p_08_huawei_battery";  // Uprawnienia telefonu Huawei – oszczędzanie baterii
    String PERM_09_XIAOMI_BATTERY = "p_09_xiaomi_battery";  //Uprawnienia telefonu Xiaomi – oszczędzanie baterii
    String PERM_09_VIVO_BATTERY   = "p_09_vivo_battery";    //Uprawnienia telefonu Vivo – oszczędzanie baterii
    String PERM_09_OPPO_OTHER     = "p_09_oppo_other";      // Uprawnienia telefonu Oppo
    String PERM_09_MOTO_BATTERY   = "p_09_moto_battery";    // Uprawnienia telefonu Motorola – oszczędzanie baterii
    String PERM_09_REALME_BATTERY = "p_09_realme_battery";  // Uprawnienia telefonu Realme – oszczędzanie baterii
    String PERM_10_BATTERY_OPT    = "p_10_battery_opt";// Uprawnienia baterii
    String PERM_11_DND            = "p_11_dnd";// Uprawnienia blokowania powiadomień
}
