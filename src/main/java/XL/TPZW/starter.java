/*
 * Holds only an empty process-globals sub, which returns an empty string.
 */
package XL.TPZW;

public class starter {
public static String  _process_globals() throws Exception{
return "";
}
}
