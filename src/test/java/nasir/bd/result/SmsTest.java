/*
 * Checks the SMS text each form builds: open() creates the screen through its constructor and
 * onCreate, and send() fills roll and year, clicks Send and reads back the SENDTO intent's body,
 * null when nothing was started.
 */
package nasir.bd.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import nasir.exam.results.R;

@RunWith(RobolectricTestRunner.class)
public class SmsTest
{
	private SMS_SSC_HSC open(Class<? extends SMS_SSC_HSC> screen)
	{
		return Robolectric.buildActivity(screen).setup().get();
	}

	/** Fills roll and year, taps Send and returns the text handed to the SMS app, or null. */
	private String send(SMS_SSC_HSC screen, String roll, String year)
	{
		screen.roll.setText(roll);
		// Year is set even on forms that hide it; the prefix forms ignore it in message().
		screen.year.setText(year);
		screen.findViewById(R.id.send).performClick();
		Intent intent = shadowOf(screen).getNextStartedActivity();
		if (intent == null)
			return null;
		assertEquals(Intent.ACTION_SENDTO, intent.getAction());
		assertEquals("smsto:16222", intent.getDataString());
		return intent.getStringExtra("sms_body");
	}

	@Test
	public void sscHscSendsExamBoardRollAndYear()
	{
		SMS_SSC_HSC screen = open(SMS_SSC_HSC.class);
		screen.exam.setSelection(2);
		screen.board.setSelection(9);
		assertEquals("SSC TEC 123456 2016", send(screen, "123456", "2016"));
	}

	@Test
	public void pscSendsExamAndRoll()
	{
		SMS_SSC_HSC screen = open(SMS_PSC.class);
		screen.exam.setSelection(1);
		assertEquals("DPE EBT 123456", send(screen, "123456", ""));
	}

	@Test
	public void nuSendsExamAndRoll()
	{
		// The spinner's first item is selected by default, which gives DEG.
		assertEquals("NU DEG 123456", send(open(SMS_NU.class), "123456", ""));
	}

	@Test
	public void nuAdmissionSendsRollAlone()
	{
		assertEquals("NU ATHN 123456", send(open(NU_Admission_Results.class), "123456", ""));
	}

	@Test
	public void emptyRollOrYearSendsNothing()
	{
		SMS_SSC_HSC screen = open(SMS_SSC_HSC.class);
		// Roll is checked before year, so an empty roll reports Roll whatever the year holds.
		assertNull(send(screen, "", "2016"));
		assertEquals("Roll is missing", ShadowToast.getTextOfLatestToast());
		// The first send started nothing, so the queue is still empty and this result reflects
		// only the second send.
		assertNull(send(screen, "123456", ""));
		assertEquals("Year is missing", ShadowToast.getTextOfLatestToast());
	}
}
