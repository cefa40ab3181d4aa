// Stand-in for the SavageFTOP plug-in.
package savageftop;

public class SavageFTOP extends net.novucs.ftop.FactionsTop {
}
