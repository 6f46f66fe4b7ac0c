/*
 * With prefix and exam list set, the base screen shows only exam and roll.
 */
package nasir.bd.result;

import nasir.exam.results.R;

/**
 * National University degree, honours and masters results by SMS: NU, the exam and the roll.
 */
public class SMS_NU extends SMS_SSC_HSC
{
	public SMS_NU()
	{
		prefix = "NU ";
		exams = R.array.nu_exams;
	}
}
