/*
 * Holds one grid cell's drawable id, title and link, fixed by the constructor apart from title,
 * which is public and can be reassigned.
 */
package nasir.gridview.item;

/**
 * One grid cell: its icon, its title and the link that it opens, empty where it opens none.
 */
public class Item
{
	int image;
	public String title;
	String link;

	public Item(int image, String title, String link)
	{
		this.image = image;
		this.title = title;
		this.link = link;
	}

	public int getImage()
	{
		return image;
	}

	public String getTitle()
	{
		return title;
	}

	public String getLink()
	{
		return link;
	}
}
