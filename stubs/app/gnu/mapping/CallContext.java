package gnu.mapping;

/* Stand-in for Kawa's CallContext: what a module's matchN records for the applyN that follows. */
public class CallContext {
  public Object proc;
  /** The argument count, which says the applyN to run. */
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
}
