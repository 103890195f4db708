create database if not exists pp character set utf8mb4;
create user if not exists 'pp'@'localhost' identified by 'pp';
grant all privileges on pp.* to 'pp'@'localhost';
use pp;
create table if not exists std (
	id int auto_increment primary key,
	name varchar(50),
	age int,
	mm varchar(50)
);
