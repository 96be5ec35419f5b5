// Stand-in for Kawa 1.x's gnu.mapping.WrongType: a procedure's argument that failed its cast.
package gnu.mapping;

public class WrongType extends RuntimeException
{
  public WrongType(ClassCastException cause, String procedureName, int position, Object argument)
  {
    super("Argument #" + position + " (" + argument + ") to '" + procedureName + "' has the wrong type", cause);
  }
}
