/*
 * Stand-in for atg.core.util.NumberTable of the ATG platform,
 * which no package registry serves: only the members that the tags call.
 */
package atg.core.util;

/**
 * Hands out Integer objects for int values.
 */
public class NumberTable {

  public static Integer getInteger(int pValue) {
    return Integer.valueOf(pValue);
  }
}
