/*
 * Gives the country name, language and region name as plain strings.
 */
package app.network.api;

public interface LocaleSettings {
    String getCountryName();

    String getLanguage();

    String getRegionName();
}
