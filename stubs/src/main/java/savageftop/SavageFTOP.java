// Stand-in for the SavageFTOP plug-in: the FactionsTop stand-in's worth and scan.
package savageftop;

public class SavageFTOP extends net.novucs.ftop.FactionsTop {
}
