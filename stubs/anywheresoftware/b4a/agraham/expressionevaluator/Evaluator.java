// Stand-in for the Expression Evaluator library: the app only creates and initialises one.
package anywheresoftware.b4a.agraham.expressionevaluator;

public class Evaluator {
    public void Initialize() {
    }
}
