// Stand-in for Kawa 1.x's gnu.mapping.Values: Values.empty, what a void procedure returns.
package gnu.mapping;

public class Values
{
  public static final Values empty = new Values();
}
