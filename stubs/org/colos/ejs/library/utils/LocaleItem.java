// Stand-in for the simulation library's locale entry, written from its callers alone.
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class LocaleItem {
  private static final LocaleItem DEFAULT = new LocaleItem(null);
  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /** "_default_" or "default", else "ll" or "ll_CC" with ISO codes; anything else gives null. */
  public static LocaleItem getLocaleItem(String name) {
    if ("_default_".equals(name) || "default".equals(name)) return DEFAULT;
    if (name == null || !name.matches("[a-z]{2}(_[A-Z]{2})?")) return null;
    String[] parts = name.split("_");
    if (!Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    if (parts.length == 1) return new LocaleItem(new Locale(parts[0]));
    if (!Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
    return new LocaleItem(new Locale(parts[0], parts[1]));
  }

  public boolean isDefaultItem() { return locale == null; }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && Objects.equals(locale, ((LocaleItem) other).locale);
  }

  @Override
  public int hashCode() { return Objects.hashCode(locale); }
}
