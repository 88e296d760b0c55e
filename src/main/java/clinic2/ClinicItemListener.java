/*
 * Callback interface that receives one ClinicItem per onClinicItem call.
 */
package clinic2;

public interface ClinicItemListener {
	void onClinicItem(ClinicItem item);
}
