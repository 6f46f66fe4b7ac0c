/*
 * No exams id is set, so the exam spinner is hidden too.
 */
package nasir.bd.result;

/**
 * National University admission test results by SMS: NU ATHN and the roll.
 */
public class NU_Admission_Results extends SMS_SSC_HSC
{
	public NU_Admission_Results()
	{
		prefix = "NU ATHN ";
	}
}
