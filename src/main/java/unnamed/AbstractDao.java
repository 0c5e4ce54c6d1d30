package unnamed;

import android.content.Context;

import exer.code.db.DatabaseHelper;

import java.util.List;

/**
 * 抽象的数据实现
 */
abstract class AbstractDao<T> {
    protected DatabaseHelper helper;

    /**
     * 初始化数据
     *
     * @param context 上下文关系
     */
    protected AbstractDao(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    /**
     * 获得表名
     */
    public abstract String getTableName();

    /**
     * 根据数据id删除数据库中的数据
     *
     * @param id 删除的id 不小于0 才有效
     * @return 是否删除成功
     */
    synchronized boolean deleteById(long id) {
        return (id >= 0 && helper.delete(getTableName(), " id = ?", new String[]{"" + id}) > 0);
    }

    /**
     * 查询
     */
    public abstract List<T> query(String selection, String[] selectionArgs, String sorts, int limit);

    /**
     * 获得最新的列表 按照创建时间倒序排序
     *
     * @return 返回集合
     */
    public List<T> listRecent(int limit) {
        return query(null, null, "createTime DESC", limit);
    }


}
