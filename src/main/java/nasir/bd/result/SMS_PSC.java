/*
 * Prefix and psc_exams set here leave only the exam and roll fields shown.
 */
package nasir.bd.result;

import nasir.exam.results.R;

/**
 * PSC or Ebtedayi results by SMS: DPE, the exam and the roll.
 */
public class SMS_PSC extends SMS_SSC_HSC
{
	public SMS_PSC()
	{
		prefix = "DPE ";
		exams = R.array.psc_exams;
	}
}
